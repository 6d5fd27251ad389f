# Stand-in for the API server: python3 stubs/api_server.py PORT
import json, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer

USERS = json.load(open(sys.path[0] + "/users.json"))


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        user = USERS.get(self.headers.get("Authorization", "").removeprefix("Bearer "))
        self.answer(200 if user else 401, user or {})

    def do_POST(self):
        visit = {"hash": uuid.uuid4().hex, "visitor": {"hash": self.headers.get("Visitor-Token") or uuid.uuid4().hex}}
        self.answer(201, visit)


HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
